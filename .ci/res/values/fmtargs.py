# For each R.string.X reference, find how many format args the code passes (min over formatting uses).
import json,re,sys
FMT={'getString','getRequestUrlFormatted','getFormattedText','getFormatString','getFormattedString','getQuantityString'}
GETTERS={'getString','getText','getRequestUrl','c','getAppString','getFormatText','getStringRes','getResourceString','getResString','getStringSafe','getString3','getFormattedText','getRequestUrlFormatted'}
def skip_back_ws(s,i):
    while i>=0 and s[i].isspace(): i-=1
    return i
def enclosing_call(s,pos):
    """find unmatched '(' before pos; return (callee_name, open_idx) or None"""
    depth=0;i=pos-1
    while i>=0:
        ch=s[i]
        if ch in ')]}':
            if ch=='}' and depth==0: return None
            depth+=1
        elif ch in '([{':
            if depth==0:
                if ch!='(': return None
                j=skip_back_ws(s,i-1); e=j
                while j>=0 and (s[j].isalnum() or s[j]=='_'): j-=1
                return s[j+1:e+1], i, j+1
            depth-=1
        elif ch==';' and depth==0: return None
        elif ch=='"':
            # skip string literal backwards
            i-=1
            while i>=0 and not (s[i]=='"' and s[i-1]!='\\'): i-=1
        i-=1
    return None
def parse_args(s,open_idx):
    """split args of call starting at '(' open_idx; returns list of (start,end,text)"""
    depth=0;i=open_idx+1;start=i;args=[]
    while i<len(s):
        ch=s[i]
        if ch=='"':
            i+=1
            while i<len(s) and not (s[i]=='"' and s[i-1]!='\\'): i+=1
        elif ch=="'":
            i+=1
            while i<len(s) and not (s[i]=="'" and s[i-1]!='\\'): i+=1
        elif ch in '([{': depth+=1
        elif ch in ')]}':
            if depth==0:
                if s[start:i].strip(): args.append((start,i,s[start:i].strip()))
                return args,i
            depth-=1
        elif ch==',' and depth==0:
            args.append((start,i,s[start:i].strip())); start=i+1
        i+=1
    return args,i
def count_extra(args):
    extra=args[1:]
    if len(extra)==1:
        m=re.match(r'new\s+Object\s*\[\s*\]\s*\{(.*)\}\s*$',extra[0][2],re.S)
        if m:
            inner=m.group(1).strip()
            if not inner: return 0
            # count top-level commas
            d=0;n=1
            for ch in inner:
                if ch in '([{': d+=1
                elif ch in ')]}': d-=1
                elif ch==',' and d==0: n+=1
            return n
    return len(extra)
def analyze(files):
    res={}   # name -> list of counts
    notes=[]
    pat=re.compile(r'(?<![\w.])(?:[a-z_]\w*\.)*R2?\s*\.\s*string\s*\.\s*(\w+)')
    for f in files:
        s=open(f,encoding='utf-8',errors='replace').read()
        for m in pat.finditer(s):
            n=m.group(1)
            ec=enclosing_call(s,m.start())
            if not ec: continue
            callee,oi,cs=ec
            args,close=parse_args(s,oi)
            idx=None
            for k,(a,b,t) in enumerate(args):
                if a<=m.start()<=b: idx=k
            if idx is None: continue
            if callee in FMT and idx==0 and len(args)>1:
                c=count_extra(args)
                res.setdefault(n,[]).append(c)
                if len(args)==2 and not args[1][2].startswith('new Object') and re.fullmatch(r'\w+',args[1][2]):
                    notes.append((n,f,args[1][2]))
                continue
            if callee in GETTERS and idx==0 and len(args)==1:
                ec2=enclosing_call(s,cs)
                if ec2 and ec2[0]=='format':
                    args2,_=parse_args(s,ec2[1])
                    for k,(a,b,t) in enumerate(args2):
                        if a<=cs<=b: idx2=k
                    off=0
                    if idx2==1 and 'Locale' in args2[0][2]: off=1
                    if idx2==off:
                        res.setdefault(n,[]).append(len(args2)-1-off)
    return res,notes
if __name__=='__main__':
    import os
    files=[]
    REPO=os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','..','..'))
    for root in [os.path.join(REPO,'src/main/java'),os.path.join(REPO,'stubs')]:
        for dp,dn,fn in os.walk(root):
            files+= [os.path.join(dp,x) for x in fn if x.endswith('.java')]
    res,notes=analyze(sorted(files))
    for n,v in sorted(res.items()): print(n,v)
    print('---notes (single var arg, maybe array):')
    for x in notes: print(x[0],x[1].split('/')[-1],x[2])
